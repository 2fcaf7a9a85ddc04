/*
 * Compares the app version with the server's. control() downloads the "version" URL through the
 * inner MGNetwork, which collects the reply as text. On finish, a non-empty reply that neither
 * equals MG_VERSION_UPDATING nor is contained in the app version sets forceControl and updates
 * this view's visibility. The flags and the instance are static and shared, and initView must have
 * stored an instance before control() runs.
 */
package com.obvenia.androidsdk.ext.version;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.ext.view.MGUserBlockingView;
import com.obvenia.androidsdk.impl.network.MGNetwork;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;

import java.io.InputStream;

public class MGVersionControl extends MGUserBlockingView {

  private static final String MG_VERSION_UPDATING = "0";

  /**
   * needControl stays true until a non-empty accepted reply arrives, so an empty or failed reply
   * lets a later control() try again; controlling blocks a second download while one runs.
   */
  private static boolean needControl = true;
  private static boolean forceControl = false;
  
  private static boolean controlling = false;

  private static MGVersionControl mgVersionControl = null;
  
  public MGVersionControl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static final void control() {
    if ((needControl) && (!controlling)) {
      controlling = true;

      String url = MGNetwork.buildUrl("version");
      MGNetworkVersionControl networkVersionControl = mgVersionControl.new MGNetworkVersionControl();
      networkVersionControl.setBusy(false);
      networkVersionControl.download(url);
    }
  }
  
  public static MGVersionControl getMgVersionControl() {
    return mgVersionControl;
  }

  @Override
  public void initView() {
    super.initView();
    mgVersionControl = this;
  }

  /**
   * Reports forceControl, which is set only after a version mismatch.
   */
  @Override
  protected Boolean canShow() {
    return forceControl; 
  }

  private class MGNetworkVersionControl extends MGNetwork {

    private String serverVersion = "";

    @Override
    protected void processStart() {
      serverVersion = ""; 
    }
    
    @Override
    protected void processData(InputStream input) {
      try {
        while (true) {
          int nbBytesRead = input.read();
          if (nbBytesRead < 0) {
            break;
          }
          // Each byte becomes one char, so the reply is read as single-byte text.
          serverVersion = serverVersion + (char) nbBytesRead;
        }
      } catch (Throwable t) {
        serverVersion = "";
        t.printStackTrace();
      }
    }

    @Override
    protected String getResult() {
      return serverVersion;
    }

    @Override
    protected void processFinish() {
      controlling = false;
      serverVersion = serverVersion.replace('\n', ' ').trim();
      System.err.println("serverVersion = '" + serverVersion + "', application = '" + MGAndroidSdkUtility.getApplicationVersion() + "'");
      if (!serverVersion.isEmpty()) {
        // Example: app version "1.4.2" with reply "1.4" is accepted and turns control off; reply
        // "1.5" keeps it on.
        needControl = (serverVersion.equals(MG_VERSION_UPDATING)) || (MGAndroidSdkUtility.getApplicationVersion().contains(serverVersion)) ? false : true;
        if (needControl) {
          forceControl = true;
          MGVersionControl.this.updateVisibility(); 
        }
      }
    }
    
  }

}
