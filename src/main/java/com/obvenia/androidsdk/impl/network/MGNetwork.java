/*
 * Runs one HTTP download or file upload on an AsyncTask background thread and reports back on the
 * UI thread. download or upload stores the cleaned URL and the action type, and upload also stores
 * the source path; execute then hands the URL to doInBackground, which dispatches on that type. A
 * download calls the subclass hooks in order: processStart, then processData with the response
 * stream, then getResult once the stream is closed. An upload streams the file as a fixed-length
 * POST body. Errors are kept in the exception field, and onPostExecute calls processFinish when it
 * is null and processError otherwise. Static helpers build server URLs from a configurable root
 * and a shared application name.
 */
package com.obvenia.androidsdk.impl.network;

import android.os.AsyncTask;

import com.obvenia.androidsdk.ext.view.MGActionInProgressView;
import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.interfaces.network.IMGNetwork;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class MGNetwork extends AsyncTask<String, Void, String> implements IMGNetwork {
    protected enum ActionType {
        UPLOAD,
        DOWNLOAD
    }

    private static final String MG_WEB_SERVER_ROOT = "https://app-server.example/";

    /**
     * Shared by every instance; the static URL builders insert it right after the server root.
     */
    private static String applicationName = "";

    private ActionType actionType = ActionType.DOWNLOAD;
    private String url;
    private String fileName;
    private Throwable exception;

    /**
     * Defaults to true, so unless setBusy(false) is called first, download registers this task
     * with MGActionInProgressView and onPostExecute removes it.
     */
    private boolean isBusy = true;

    protected abstract void processStart();

    protected abstract void processData(InputStream data);

    protected abstract String getResult();

    protected abstract void processFinish();

    @Override
    public String getUrl() {
        return url;
    }

    protected String validateUrl(String url) {
        // For example, "my file.xml" becomes "my%20file.xml" before the accent pass.
        String validUrl = url.replaceAll(" ", "%20"); // Encode spaces, then strip accents
        return MGSdkUtility.removeAccents(validUrl);
    }

    @Override
    public void setBusy(boolean isBusy) {
        this.isBusy = isBusy;
    }


    @Override
    public boolean download(String url) {
        if (isBusy) MGActionInProgressView.getInstance().addAction(this);

        this.url = validateUrl(url);

        MGLogger.getLogger("MGNetwork").log(MGLogger.LogType.DEBUG, "Start downloading: " + this.url);

        actionType = ActionType.DOWNLOAD;
        // AsyncTask allows execute only once per instance, so each object performs a single
        // download or upload, and a second call throws IllegalStateException. The URL arrives in
        // doInBackground as params[0].
        this.execute(this.url);
        return true;
    }

    @Override
    public boolean upload(String filename, String url) {
        this.url = validateUrl(url);

        MGLogger.getLogger("MGNetwork").log(MGLogger.LogType.DEBUG, "Start uploading: " + this.url);

        this.fileName = filename;
        actionType = ActionType.UPLOAD;
        this.execute(this.url);
        return true;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            exception = null;
            // Runs on the background thread. exception is cleared first and every Throwable is
            // caught, so any failure ends up in exception and the method returns "" instead of
            // crashing the task. A successful download returns getResult(), and an upload always
            // returns "".
            return actionType == ActionType.DOWNLOAD ? downloaFromNetwork(params[0]) : uploaToNetwork(params[0]);
        } catch (Throwable e) {
            exception = e;
            MGLogger.getLogger("MGNetwork").log(MGLogger.LogType.ERROR, "Error while accessing to: " + params[0]);
            e.printStackTrace();
        }
        return "";
    }

    protected void processError() {
    };

    @Override
    protected void onPostExecute(String result) {
        // Runs on the UI thread once doInBackground returns. The outcome depends only on whether
        // exception is set; the result string is ignored here. A close failure recorded by
        // closeStreams therefore also routes to processError.
        if (getException() == null) processFinish();
        else processError();

        if (isBusy) MGActionInProgressView.getInstance().removeAction(this);
    }

    private String downloaFromNetwork(String urlString) throws IOException {
        InputStream stream = null;
        try {
            // processStart sits inside the try so that the finally still runs if it throws; stream
            // is still null at that point, and closeStreams skips it. getResult is reached only
            // when nothing threw.
            processStart();
            stream = downloadUrl(urlString);
            processData(stream);
        } finally {
            closeStreams(stream);
        }
        return getResult();
    }

    protected void closeStreams(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable e) {
                exception = e;
                e.printStackTrace();
            }
        }
    }

    // Given a string representation of a URL, sets up a connection and gets an input stream.
    private InputStream downloadUrl(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // A read timeout of 10 s and a connect timeout of 15 s make a silent server fail the task
        // instead of blocking the background thread. For HTTP error statuses getInputStream throws
        // an IOException, which reaches doInBackground's catch.
        conn.setReadTimeout(10000 /* milliseconds */);
        conn.setConnectTimeout(15000 /* milliseconds */);
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        // Starts the query
        conn.connect();
        return conn.getInputStream();
    }

    private String uploaToNetwork(String urlString) {
        File sourceFile = new File(this.fileName);
        // A missing path or a directory skips the network entirely and records a
        // FileNotFoundException.
        if (sourceFile.isFile()) {

            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(sourceFile);
            } catch (FileNotFoundException e) {
                exception = e;
                e.printStackTrace();
            }
            if (fileInputStream != null) {
                try {
                    // open a URL connection
                    URL url = new URL(urlString);

                    // Open a HTTP  connection to  the URL
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        // Allow Inputs & Outputs
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        connection.setUseCaches(false);

                        // Set HTTP method to POST
                        connection.setRequestMethod("POST");

                        // Set that the output will be a stream with known size
                        connection.setFixedLengthStreamingMode((int) sourceFile.length());

                        connection.setRequestProperty("Connection", "Keep-Alive");
                        connection.setRequestProperty("Content-Type", "application/stream");

                        OutputStream outputStream = null;
                        try {
                            outputStream = new BufferedOutputStream(connection.getOutputStream());

                            // a buffer of at most 100 KB, or the file's size if smaller
                            int bytesAvailable = (int) Math.min(1024 * 100, sourceFile.length());
                            // A 250 KB file gets a 102400-byte buffer, and a 3000-byte file gets a
                            // 3000-byte buffer. An empty file gets a zero-length buffer, so the
                            // first read returns 0 and nothing is written.
                            int bufferSize = bytesAvailable;
                            byte[] buffer = new byte[bufferSize];
                            int uploaded = 0;

                            // read file and write it to the connection
                            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                            while (bytesRead > 0) {
                                outputStream.write(buffer, 0, bytesRead);
                                uploaded += bytesRead;

                                // After the first read, each request is capped by available().
                                // Once the file is exhausted, the length asked for is 0, read
                                // returns 0, and the loop stops.
                                bytesAvailable = Math.min(fileInputStream.available(), bufferSize);
                                bytesRead = fileInputStream.read(buffer, 0, bytesAvailable);
                            }

                            outputStream.flush();

                            System.err.println("Uploaded " + uploaded + " bytes.");
                        } finally {
                            if (outputStream != null) outputStream.close();
                        }
                        // A refused upload is a failure, not a success.
                        int status = connection.getResponseCode();
                        // The status is read only after the body stream is closed. Throwing here,
                        // inside the inner try, still lets the finally disconnect the connection
                        // before the outer catch stores the error.
                        if (status >= HttpURLConnection.HTTP_BAD_REQUEST) {
                            throw new IOException("HTTP " + status + " from " + urlString);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Throwable e) {
                    // uploaToNetwork never throws; its failures reach onPostExecute only through
                    // the exception field.
                    exception = e;
                    e.printStackTrace();
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable e) {
                            exception = e;
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            exception = new FileNotFoundException(this.fileName);
        }

        return "";
    }

    public static String buildUrl(String relativePath) {
        return getMgWebServerForApplication() + relativePath;
    }

    public static String getMgUserWebServerForApplication() {
        // With the application name "demo", this is the server root followed by "demo/". The help
        // and applications variants append "help/" and "applications/". buildUrl then appends a
        // relative path, so "list.xml" gives root + "demo/applications/list.xml".
        return getMgWebServer() + applicationName + "/";
    }

    public static String getMgUserManualWebServerForApplication() {
        return getMgUserWebServerForApplication() + "help" + "/";
    }

    public static String getMgWebServerForApplication() {
        return getMgUserWebServerForApplication() + "applications/";
    }

    /** The system property mg.web.server, when set, points the app at another server root. */
    public static String getMgWebServer() {
        return System.getProperty("mg.web.server", MG_WEB_SERVER_ROOT);
    }

    public static void setApplicationName(String applicationName) {
        MGNetwork.applicationName = applicationName;
    }

    public Throwable getException() {
        return exception;
    }
}
