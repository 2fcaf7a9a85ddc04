/*
 * Logger that appends each entry to a file as "<name: message/>". The file is opened in append
 * mode on the first write of each log call and closed right after it, so no stream stays open
 * between calls.
 */
package com.obvenia.androidsdk.impl.base;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class MGFileLogger extends MGLogger {
    private PrintStream printStream = null;
    private String fileName;

    public MGFileLogger(String name, String fileName) {
        super(name);
        this.fileName = fileName;
    }

    @Override
    protected PrintStream getLogStream(LogType logType) {
        if (this.printStream == null) {
            try {
                // The true flag appends instead of truncating. If the file cannot be opened, the
                // stack trace is printed and null is returned, and the base log then writes
                // nothing.
                OutputStream stream = new FileOutputStream(this.fileName, true);
                this.printStream = new PrintStream(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        return this.printStream;
    }


    @Override
    protected void writeLog(PrintStream stream, String logString) {
        stream.append("<" + logString + "/>\n");
    }


    @Override
    public PrintStream log(LogType logType, String logString) {
        super.log(logType, logString);
        // The stream is null here when the message was filtered out by the log type, because
        // getLogStream was never called.
        if (this.printStream != null) {
            this.printStream.flush();
            this.printStream.close();
            this.printStream = null;
        }
        // Returns null even after a write, since the stream has already been closed.
        return null;
    }

}
