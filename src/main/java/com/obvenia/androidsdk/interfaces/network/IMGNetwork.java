/*
 * Declares file download, upload to a URL with a key, and a busy flag.
 */
package com.obvenia.androidsdk.interfaces.network;

public interface IMGNetwork {
	String getUrl();
	public boolean download(String fileName);
	
	public void setBusy(boolean isBusy);
	boolean upload(String url, String key);
}
