/*
 * Sends one email with a JPEG attachment by building the MIME text by hand and writing it to the
 * Writer from smtp.q(). Both send methods run the same call sequence on g, with checkReply after
 * each step. Both use the username and password stored at construction. sendWithAttachment nests
 * plain-text and HTML alternatives inside multipart/mixed, while sendPlainWithAttachment writes
 * one multipart/mixed level.
 */
package com.fentetor.share;

import a.a.b.c.a.g;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.net.smtp.SMTPReply;
import org.apache.commons.net.smtp.SimpleSMTPHeader;

public class SmtpMailer {
    private String username;
    private String password;

    private final String outerBoundary = "1210d97e9a02182cc9fe019c760677ea_exf";
    private final String innerBoundary = "1210d97e9a02182cc9fe019c760677em_exf";
    private final String outerMultipartHeader = "--" + outerBoundary + "\r\nContent-Type: multipart/alternative; boundary=\"" +
            innerBoundary + "\"\r\n\r\n\r\n";
    private final String plainTextPartHeader = "--" + innerBoundary + "\r\nContent-Type: text/plain; " +
            "charset=iso-8859-1; format=flowed\r\nContent-Transfer-Encoding: 7bit\r\n\r\n";
    private final String htmlPartHeader = "--" + innerBoundary + "\r\nContent-Type: text/html; charset=iso-8859-1\r\n"+
            "Content-Transfer-Encoding: 7bit\r\n\r\n";
    private final String innerImagePartHeader = "--" + innerBoundary + "\r\nContent-Type: image/jpeg; "+
            "name=\"%s.jpg\"\r\nContent-Transfer-Encoding: base64\r\nContent-Disposition: attachment; "+
            "filename=\"%s.jpg\"\r\n\r\n";
    private final String outerImagePartHeader = "--" + outerBoundary + "\r\nContent-Type: image/jpeg; "+
            "name=\"%s.jpg\"\r\nContent-Transfer-Encoding: base64\r\nContent-Disposition: attachment; "+
            "filename=\"%s.jpg\"\r\n\r\n";
    private final String innerBoundaryEnd = "--" + innerBoundary + "--\r\n";
    private final String outerBoundaryEnd = "--" + outerBoundary + "--\r\n";

    private final String htmlBodyTemplate = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">"+
 "\r\n<HTML><HEAD>"+
 "\r\n<META content=\"text/html; charset=iso-8859-1\" http-equiv=Content-Type>"+
 "\r\n<META name=GENERATOR content=\"MSHTML 8.00.6001.18854\"></HEAD>"+
  "\r\n<BODY>"+
  "\r\n<DIV align=center><STRONG>%s</STRONG></DIV></BODY></HTML>\r\n\r\n";

    public SmtpMailer(String username, String password) {
        this.username = username;
        this.password = password;
    }

    // disconnects and throws on a negative reply
    private void checkReply(g smtp) throws IOException{
        // Each check passes smtp.c() to SMTPReply, so a 4xx value throws the transient error and a
        // 5xx value throws the permanent one, each after b() is called. 2xx and 3xx values return
        // normally.
        if (SMTPReply.isNegativeTransient(smtp.c())) {
            smtp.b();
            throw new IOException("Transient SMTP error " + smtp.c());
          }

        if (SMTPReply.isNegativePermanent(smtp.c())) {
            smtp.b();
            throw new IOException("Permanent SMTP error " + smtp.c());
          }
    }

    // for GMail only
    public void sendWithAttachment(byte imageData[], String from, String to, String subject, String msg, String filename) throws IOException {
        g smtp = new g("UTF-8");

        smtp.c(120000);
        smtp.d(true);
        smtp.b(true);

        try {
            smtp.a("smtp.gmail.com", 587);
            // Because a check follows every call, the first negative reply ends the send with an
            // IOException before any message data is written.
            checkReply(smtp);
            smtp.a("localhost", this.username, password);
            checkReply(smtp);
            smtp.p(from);
            checkReply(smtp);
            smtp.q(to);
            checkReply(smtp);

            Writer dataWriter = smtp.q();
            // A null writer skips the whole message without error; r() and b() below still run and
            // the method returns normally.
            if (dataWriter != null) {
                SimpleSMTPHeader header = new SimpleSMTPHeader(from, to, subject);

                header.addHeaderField("MIME-Version", "1.0");
                // This boundary must match the one used in outerMultipartHeader,
                // outerImagePartHeader and outerBoundaryEnd written below.
                header.addHeaderField("Content-Type", "multipart/mixed; boundary=\"" + outerBoundary + "\"");

                dataWriter.write(header.toString());
                dataWriter.write("This is a multi-part message in MIME format.\r\n\r\n");

                // The first outer part is a multipart/alternative holding a plain-text and an HTML
                // copy of msg. innerBoundaryEnd after the HTML part closes it before the image
                // becomes the second outer part.
                dataWriter.write(outerMultipartHeader);
                dataWriter.write(plainTextPartHeader + msg + "\r\n" + "\r\n");
                // msg is a format argument, not part of the format string, so a percent sign in it
                // is copied as is into the single %s.
                dataWriter.write(htmlPartHeader + String.format(htmlBodyTemplate, msg + "\r\n" + "\r\n") + innerBoundaryEnd +
                        "\r\n");

                // The bytes are written unchanged under a header that declares base64, so
                // imageData must already hold base64 text. new String decodes it with the platform
                // default charset.
                StringBuilder sb = new StringBuilder(new String(imageData));
                sb.append("\r\n");
                // Both %s slots get filename and .jpg follows each, so filename "photo" yields
                // name="photo.jpg" and filename="photo.jpg".
                dataWriter.write(String.format(outerImagePartHeader, filename, filename) + sb.toString());
                dataWriter.write(outerBoundaryEnd);

                dataWriter.close();

                smtp.o();
                checkReply(smtp);
            }

            smtp.r();
            smtp.b();
        } catch (IOException ex) {
            // a failed connect or write would otherwise leave the socket open
            smtp.b();
            throw ex;
        }
    }

    // for GMail only
    public void sendPlainWithAttachment(byte imageData[], String from, String to, String subject, String msg, String filename) throws IOException {
        g smtp = new g("UTF-8");

        smtp.c(120000);
        smtp.d(true);
        smtp.b(true);

        try {
            smtp.a("smtp.gmail.com", 587);
            checkReply(smtp);
            smtp.a("localhost", this.username, password);
            checkReply(smtp);
            smtp.p(from);
            checkReply(smtp);
            smtp.q(to);
            checkReply(smtp);

            Writer dataWriter = smtp.q();
            if (dataWriter != null) {

                SimpleSMTPHeader header = new SimpleSMTPHeader(from, to, subject);

                header.addHeaderField("MIME-Version", "1.0");
                // The top-level boundary here is innerBoundary, so plainTextPartHeader,
                // innerImagePartHeader and innerBoundaryEnd, which all use it, form one
                // multipart/mixed level with no alternative part and no preamble.
                header.addHeaderField("Content-Type", "multipart/mixed; boundary=\"" + innerBoundary + "\"");

                dataWriter.write(header.toString());

                dataWriter.write(plainTextPartHeader);
                dataWriter.write(msg + "\r\n" + "\r\n");

                StringBuilder sb = new StringBuilder(new String(imageData));
                sb.append("\r\n");
                // As in sendWithAttachment, imageData must already be base64 text, and .jpg is
                // appended to filename in both header slots.
                dataWriter.write(String.format(innerImagePartHeader, filename, filename) + sb.toString());
                dataWriter.write(innerBoundaryEnd);

                dataWriter.close();

                smtp.o();
                checkReply(smtp);
            }

            smtp.r();
            smtp.b();
        } catch (IOException ex) {
            // a failed connect or write would otherwise leave the socket open
            smtp.b();
            throw ex;
        }
    }
}
