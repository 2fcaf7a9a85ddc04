package com.obvenia.androidsdk.impl.network;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the downloaded stream to a local file and returns that file's path as the result.
 */
public class MGNetworkDownloader extends MGNetwork {
    private String toFile;
    private OutputStream localFile;

    public boolean download(String fromUrl, String localFile) {
        toFile = localFile;

        return super.download(fromUrl);
    }

    @Override
    protected void processStart() {
        try {
            // If the file cannot be opened, the download fails and processError runs.
            localFile = new FileOutputStream(toFile);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void processData(InputStream data) {
        if(localFile==null) return;

        byte[] buffer = new byte[1024];
        int bufferLength = 0; //used to store a temporary size of the buffer
        try {
            while ((bufferLength = data.read(buffer)) != -1) {
                localFile.write(buffer, 0, bufferLength);
            }
        } catch (Exception d) {
            // A broken download fails as a whole, so no truncated file is taken as the result.
            throw new RuntimeException(d);
        }
    }

    @Override
    protected void closeStreams(InputStream stream) {
        // The network stream is closed first, then the local file, if it could be opened.
        super.closeStreams(stream);

        if (localFile != null) {
            try {
                localFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String getResult() {
        return toFile;
    }

    @Override
    protected void processFinish() {
    }
}
