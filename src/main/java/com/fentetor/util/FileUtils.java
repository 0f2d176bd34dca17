/*
 * Static helpers for device storage: formatting sizes and timestamps; creating, copying, moving
 * and deleting files; reading free and total space; and zipping and unzipping. copyFile, moveFile
 * and zipDirectory pick a free name through uniqueFileName instead of overwriting. unzip extracts
 * beside the archive after isInsideDirectory approves each entry, then hands every file to the
 * media scanner through the shared scanner field that MediaScanClient reads. Many methods turn
 * failure or missing storage into false, -1 or an IOException with a fixed message.
 */
package com.fentetor.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class FileUtils {
    /**
     * Sentinel compared with > so that formatSize accepts sizes of zero and up and getFileName
     * detects a found separator, since lastIndexOf returns -1 when the character is absent.
     */
    public static final int NONE = -1;
    public static final String DASH = "-";
    /**
     * Shared with MediaScanClient, whose callbacks read it; unzip replaces it for every extracted
     * file, so it holds the most recently created connection.
     */
    static MediaScannerConnection scanner = null;

    /**
     * Divides by 1024 and rounds to two decimals at each step, up to GB: 1536 gives 1.5 KB, 500
     * gives "500.0 bytes" because the float prints with a decimal, and any negative size returns
     * the dash.
     */
    public static String formatSize(final long size) {
        String ret = DASH;
        if (size > NONE) {
            float hrSize = (float) size;
            ret = hrSize + " bytes";
            if (hrSize >= 1024) {
                // Rounding happens before the next comparison, so 1048570 bytes gives 1023.99 KB,
                // while 1048571 rounds to 1024.0 KB and so goes on to 1.0 MB.
                hrSize = Math.round(hrSize / 1024 * 100) / 100.0F;
                ret = hrSize + " KB";
                if (hrSize >= 1024) {
                    hrSize = Math.round(hrSize / 1024 * 100) / 100.0F;
                    ret = hrSize + " MB";
                    if (hrSize >= 1024) {
                        hrSize = Math.round(hrSize / 1024 * 100) / 100.0F;
                        ret = hrSize + " GB";
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Returns true without doing anything when external storage is not mounted or the directory
     * already exists; otherwise it returns the result of mkdirs, and false if that throws.
     */
    public static boolean ensureDirectory(final File file) {
        boolean ret = true;
        try {
            if (isExternalStorageMounted() && !file.exists()) {
                ret = file.mkdirs();
            }
        } 
        catch (final Exception ex) {
            ret = false;
        }
        return ret;
    }

    public static boolean ensureDirectoryByPath(
            final String path) {
        final File file = new File(path);
        return ensureDirectory(file);
    }

    public static String formatLastModified(final File file) {
        // Dots instead of colons separate the time fields; the default locale and time zone apply.
        return new SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(new Date(file
                .lastModified()));
    }

    public static String uniqueFileName(final String file) {
        String newName = file;
        try {
            File fileObj = new File(file);
            String name = fileObj.getName();
            String base = fileObj.getParent() + "/";
            long counter = 2;
            // Tries "(2) name", "(3) name" and so on in the same parent until one does not exist:
            // with /sd/a.txt and /sd/(2) a.txt taken, the result is /sd/(3) a.txt. A path that is
            // already free comes back unchanged.
            while (fileObj.exists()) {
                newName = base + "(" + counter + ") " + name;
                fileObj = new File(newName);
                counter += 1;
            }
        } 
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        return newName;
    }

    public static void copyFile(final File input, 
            final String dest) throws IOException {
        try {
            // The copy goes to an unused name beside dest, so an existing file there is never
            // overwritten; the name actually written is not returned.
            final String uniqueDest = FileUtils.uniqueFileName(dest);
            final File output = new File(uniqueDest);

            final InputStream in = new FileInputStream(input);
            try {
                final OutputStream out = new FileOutputStream(output);
                try {
                    final byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } 
        catch (final Exception ex) {
            // Any failure, including a missing input or a failed close, surfaces as this one
            // IOException message.
            throw new IOException("File copy failed!");
        }
    }

    public static void deleteRecursively(final File file) throws IOException {
        try {
            // The argument must be a directory: for a plain file or an unreadable directory,
            // listFiles returns null, the loop throws, and nothing is deleted. Each directory's
            // contents go first so its own delete can succeed.
            final File[] listFiles = file.listFiles();
            for (final File listFile : listFiles) {
                if (listFile.isDirectory()) {
                    FileUtils.deleteRecursively(listFile);
                } else {
                    listFile.delete();
                }
            }
            file.delete();
        } catch (final Exception ex) {
            throw new IOException("Directory delete failed!");
        }
    }

    public static String getDataPath() {
        final File data = Environment.getDataDirectory();
        return data.getAbsolutePath();
    }

    public static long getExternalFreeSpace() {
        long freeSpace = -1;
        if (isExternalStorageMounted()) {
            final File sd = Environment.getExternalStorageDirectory();
            final StatFs stats = new StatFs(sd.getAbsolutePath());
            // Both factors are cast to long before multiplying, because an int product overflows:
            // one million blocks of 4096 bytes is 4096000000, past the int maximum of 2147483647.
            freeSpace = (long) stats.getAvailableBlocks()
                    * (long) stats.getBlockSize();
        }
        return freeSpace;
    }

    public static long getExternalTotalSpace() {
        long totalSpace = -1;
        if (isExternalStorageMounted()) {
            final File sd = Environment.getExternalStorageDirectory();
            final StatFs stats = new StatFs(sd.getAbsolutePath());
            totalSpace = (long) stats.getBlockCount()
                    * (long) stats.getBlockSize();
        }
        return totalSpace;
    }

    public static String getExternalStoragePath() {
        final File file = Environment.getExternalStorageDirectory();
        return file.getAbsolutePath();
    }

    public static String getFileExtension(final File file) {
        String extension = "";
        try {
            final String fileName = file.getName();
            final int i = fileName.lastIndexOf('.');
            // A directory always yields an empty string, even if its name contains a dot.
            if (file.isDirectory()) {
                extension = "";
            } else if (i > 0 && i < fileName.length() - 1) {
                extension = fileName.substring(i + 1);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return extension;
    }

    public static String getFileName(final String pathName) throws IOException {
        try {
            String fileName;

            // A backslash is searched first and wins even if a slash follows it, so a\b/c yields
            // b/c; a null path fails and becomes an IOException.
            int slashIndex = pathName.lastIndexOf("\\");
            if (slashIndex > NONE) {
                fileName = pathName.substring(slashIndex + 1);
            } else {
                slashIndex = pathName.lastIndexOf("/");
                if (slashIndex > NONE) {
                    fileName = pathName.substring(slashIndex + 1);
                } else {
                    fileName = pathName;
                }
            }
            return fileName;
        } catch (final Exception ex) {
            throw new IOException("File name extraction failed!");
        }
    }

    public static long getInternalFreeSpace() {
        final StatFs stats = new StatFs(Environment.getDataDirectory()
                .getAbsolutePath());
        final long bSize = stats.getBlockSize();
        final long bCount = stats.getAvailableBlocks();
        final long freeSpace = bSize * bCount;
        return freeSpace;
    }

    public static long getInternalTotalSpace() {
        final StatFs stats = new StatFs(Environment.getDataDirectory()
                .getAbsolutePath());
        final long bSize = stats.getBlockSize();
        final long bCount = stats.getBlockCount();
        final long totalSpace = bSize * bCount;
        return totalSpace;
    }

    public static String getTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(new Date());
    }

    public static String getTimestampMillis() {
        return new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.SSS")
                .format(new Date());
    }

    public static boolean hasExtension(final File file,
            final String[] extensions) {
        boolean ret = false;
        final String fileExt = getFileExtension(file);
        for (final String extension : extensions) {
            // The comparison ignores case, so MP4 matches mp4; a directory or an extensionless
            // file matches only an empty entry in extensions.
            if (fileExt.equalsIgnoreCase(extension)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns false when external storage is not mounted, the source is missing, or anything
     * throws.
     */
    public static boolean moveFile(final File srcFile, File destFile) {
        boolean ret = true;
        try {
            ret = isExternalStorageMounted();

            if (ret) {
                ret = srcFile.exists();

                if (ret) {
                    // Paths that are equal ignoring case count as already moved and return true
                    // without touching the file.
                    if (srcFile.getAbsolutePath().equalsIgnoreCase(
                            destFile.getAbsolutePath())) {
                        ret = true;
                    } else {
                        // An occupied destination is replaced by an unused name beside it rather
                        // than overwritten.
                        if (destFile.exists()) {
                            destFile = new File(uniqueFileName(destFile.getAbsolutePath()));
                        }

                        ret = srcFile.renameTo(destFile);
                    }
                }
            }
        } catch (final Exception ex) {
            ret = false;
        }

        return ret;
    }

    public static boolean moveFileByPath(final String srcFilePath,
            final String dstFilePath) {
        final File srcFile = new File(srcFilePath);
        final File dstFile = new File(dstFilePath);
        return moveFile(srcFile, dstFile);
    }

    public static String zipDirectory(final String directory, 
            File currentRoot, 
            ZipOutputStream output) throws IOException {
        String zipFileName = "";
        // A null output marks the top-level call, which creates the zip file, closes it at the
        // end, and is the only call that returns a non-empty name; nested calls share the caller's
        // stream and return an empty string.
        boolean closeIt = output == null;
        try {
            File dir = new File(directory);
            if (closeIt) {
                // The archive goes beside the directory as <dir>.zip, or (2) <dir>.zip and so on
                // if that exists, so it is never among the files being listed.
                zipFileName = uniqueFileName(dir.getAbsolutePath() + ".zip");
                File zipFile = new File(zipFileName);
                output = new ZipOutputStream(new FileOutputStream(zipFile));
            }
            
            if (currentRoot == null) {
                currentRoot = dir;
            }
            
            final byte[] buffer = new byte[1024];
            File[] children = dir.listFiles();
            boolean isEmpty = false;
            if (children == null || children.length == 0) {
                // An empty directory gets a placeholder entry so it still appears in the archive
                File tempFile = new File(directory + "/empty.txt");
                // The placeholder is never created on disk. isDirectory is false for a missing
                // file, so it takes the file branch, and isEmpty skips reading it, which leaves a
                // zero-length entry.
                children = new File[1];
                children[0] = tempFile;
                isEmpty = true;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    zipDirectory(child.getAbsolutePath(), currentRoot, output);
                }
                else {
                    String relPath = 
                        child.getAbsolutePath().substring(currentRoot.getAbsolutePath().length() + 1);
                    output.putNextEntry(new ZipEntry(relPath));
                    if (!isEmpty) {
                        final InputStream in = new FileInputStream(child);
                        try {
                            int len;
                            while ((len = in.read(buffer)) > 0) {
                                output.write(buffer, 0, len);
                            }
                        } finally {
                            in.close();
                        }
                    }
                    output.closeEntry();
                }
            }
            if (closeIt) {
                output.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Only a stream this call opened is closed here; a shared stream is left to the
            // top-level call, whose own catch closes it.
            closeQuietly(closeIt ? output : null);
            throw new IOException("Zip failed!");
        }
        return zipFileName;
    }
    
    public static String zipFiles(final File[] files, File currentRoot, 
            ZipOutputStream output) throws IOException {
        String zipFileName = "";
        boolean closeIt = output == null;
        try {
            if (closeIt) {
                // The archive is named <timestamp>.zip inside currentRoot, which must also contain
                // every file so that the substring below gives a relative entry name.
                zipFileName = currentRoot.getAbsolutePath() + "/" + getTimestamp() + 
                ".zip";
                File zipFile = new File(zipFileName);
                output = new ZipOutputStream(new FileOutputStream(zipFile));
            }
            
            final byte[] buffer = new byte[1024];
            for (final File file : files) {
                if (!file.isDirectory()) {
                    final String relPath = 
                        file.getAbsolutePath().substring(currentRoot.getAbsolutePath().
                                length() + 1);
                    output.putNextEntry(new ZipEntry(relPath));
                    final InputStream in = new FileInputStream(file);
                    try {
                        int len;
                        while ((len = in.read(buffer)) > 0) {
                            output.write(buffer, 0, len);
                        }
                    } finally {
                        in.close();
                    }
                    output.closeEntry();
                }
                else {
                    // Directories go to zipDirectory with the same stream and root, so their
                    // entries join this archive under paths relative to currentRoot.
                    zipDirectory(file.getAbsolutePath(), currentRoot, output);
                }
            }
            if (closeIt) {
                output.close();
            }
        } catch (Exception ex) {
            closeQuietly(closeIt ? output : null);
            throw new IOException("Zip failed!");
        }
        return zipFileName;
    }
    
    public static void unzip(final Context context, final File file) throws IOException {
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(file);
            // Entries are written under the archive's own parent directory, and each target path
            // is checked against it before anything is written.
            final File targetDir = file.getAbsoluteFile().getParentFile();
            final byte[] buffer = new byte[1024];
            for (final Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                final ZipEntry zipentry = (ZipEntry) e.nextElement();
                final File unzipFile = new File(file.getParent(), 
                        zipentry.getName());
                // An entry name such as ../x resolves outside targetDir and aborts the whole
                // extraction, leaving earlier entries in place.
                if (!isInsideDirectory(targetDir, unzipFile)) {
                    throw new IOException("Entry is outside of the target directory");
                }
                if (zipentry.isDirectory()) {
                    unzipFile.mkdirs();
                    continue;
                }

                if (!unzipFile.getParentFile().exists()) {
                    unzipFile.getParentFile().mkdirs();
                }

                final InputStream in = zipfile.getInputStream(zipentry);
                final OutputStream out = new FileOutputStream(unzipFile);
                try {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                // Ask the media scanner to index the extracted file
                try {
                    String path = unzipFile.getAbsolutePath();
                    // Each file gets its own connection, stored in the shared field before connect
                    // so that MediaScanClient's callbacks find it; scan failures are ignored and
                    // do not stop extraction.
                    scanner = new MediaScannerConnection(context, 
                            new MediaScanClient(path));
                    scanner.connect();
                }
                catch (final Exception ex) {                    
                }
            }
        } 
        catch (final Exception ex) {
            // Any failure, including the outside-directory check above, reaches the caller as this
            // one message, and the finally still closes the archive.
            throw new IOException("Unzip failed!");
        }
        finally {
            closeQuietly(zipfile);
        }
        
    }    

    /**
     * Accepts null and swallows IOException, so cleanup does not replace an exception already
     * being thrown.
     */
    private static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        }
        catch (final IOException ex) {
        }
    }

    public static boolean isInsideDirectory(final File dir, final File target) throws IOException {
        final String base = dir.getCanonicalPath();
        final String path = target.getCanonicalPath();
        // Appending a separator keeps sibling names from passing as children: base /sd/data
        // accepts /sd/data/x and /sd/data itself but rejects /sd/database/x. Canonical paths
        // resolve .. and symbolic links before the comparison.
        final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }
}
