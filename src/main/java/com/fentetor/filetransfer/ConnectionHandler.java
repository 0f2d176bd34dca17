/*
 * Runs one accepted socket through its FileServer's handleConnection. Any Throwable is printed and
 * the socket closed, so the failure stays inside run.
 */
package com.fentetor.filetransfer;

import java.net.Socket;

/**
 * Serves one accepted connection on the server's thread pool.
 */
class ConnectionHandler implements Runnable {

	final FileServer owner;
	private final Socket socket;

	ConnectionHandler(FileServer owner, Socket socket) {
		this.owner = owner;
		this.socket = socket;
	}

	@Override
	public void run() {
		try {
			owner.handleConnection(socket);
		} catch (Throwable t) {
			t.printStackTrace();
			try {
				socket.close();
			} catch (Exception e) {}
		}
	}
}
