/*
 * Logs the certificate chains that the TLS layer passes in. Client chains are only written to the
 * log. Server chains that meet the condition in checkServerTrusted go to the platform's default
 * X509 trust manager, which is looked up anew on each such call, and any CertificateException it
 * throws reaches the caller.
 */
package com.fentetor.filetransfer;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class LoggingTrustManager implements X509TrustManager {

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
		Log.i("fentetor",
				"checkClientTrusted" + chain.length + " authtype" + authType);
		
		// Logs each certificate's toString together with its index in the chain.
		for (int i=0; i<chain.length; i++) {
	
			Log.i("fentetor", "Certificate [" + i + "] =>" + chain[i].toString());
		}
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		Log.i("fentetor", "checkServerTrusted certs count" + chain.length);
		if (chain.length > 0 && authType != null && authType.length() > 0) {
			platformTrustManager().checkServerTrusted(chain, authType);
		}
	}

	// the system's default trust manager, used to validate server chains
	private static X509TrustManager platformTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory load the platform's default trust anchors.
			factory.init((KeyStore) null);
			// The first X509TrustManager found is used. A factory with none ends in the
			// CertificateException below, and setup failures are wrapped as CertificateException
			// to match the signature of checkServerTrusted.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager");
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		
		Log.i("fentetor", "getAcceptedIssuers");
		
		return new X509Certificate[0];
	}
}
