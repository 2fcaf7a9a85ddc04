/*
 * Keeps a static reference to the app's main Activity and answers app and device queries from it:
 * folder paths, resource ids, version and label, plus the device serial, a cached network address
 * and a root-shell command runner. setMainActivity must be called before any method that reads
 * mainActivity, because they use it directly. The resource folder is the external storage root
 * joined with the app label, and the log folder is a "log" directory inside it.
 */
package com.obvenia.androidsdk.impl.utility;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Environment;

import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class MGAndroidSdkUtility {

	/**
	 * Shared by every Activity-based method below and set through setMainActivity.
	 */
	private static Activity mainActivity;
	/**
	 * Null means not looked up yet; once set, even to an empty string, later calls skip the scan.
	 */
	private static String ipAddress = null;
	
	public static Activity getMainActivity() {
		return mainActivity;
	}

	public static void setMainActivity(Activity mainActivity) {
		MGAndroidSdkUtility.mainActivity = mainActivity;
	}

	public final static String getDeviceUid() {
		String uid = "";
        try {
            // Reads the ro.serialno system property through reflection; if the reflective lookup
            // or call fails, the empty string is returned.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class,String.class);
            uid = (String) get.invoke(systemProperties, "ro.serialno", "unknown");
        } catch (Exception e) {
            // Ignore
        }
		return uid;
	}
	
	public static String getIpAddress() {
		if(ipAddress == null) {
			// Set before scanning so a failed or empty scan is cached too.
			ipAddress = "";
			try {
		        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
		            NetworkInterface intf = en.nextElement();
		            for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
		                InetAddress inetAddress = enumIpAddr.nextElement();
		                // Takes the first non-loopback address of the first interface that has
		                // one, IPv4 or IPv6. The break leaves only the inner loop, so the length
		                // check below ends the outer one.
		                if (!inetAddress.isLoopbackAddress()) {
		                	ipAddress = inetAddress.getHostAddress().toString();
		                	break;
		                }
		            }
		            if(ipAddress.length() > 0) {
		            	break;
		            }
		        }
		    } catch (SocketException ex) {
		        ex.printStackTrace();
		    }
		}
		return ipAddress;
	}
	
	public static String getDefaultResourceFolder() {
		ContextWrapper wrapper = new ContextWrapper(mainActivity.getApplicationContext());
		return wrapper.getFilesDir().getAbsolutePath();
	}
	
	public static String getResourceFolder() {
		File SDCardRoot = Environment.getExternalStorageDirectory();
		return  new String(SDCardRoot.getAbsolutePath() + MGSdkUtility.getFileSeparator() + getApplicationName());
	}
	
	public static String getLogFolder() {
		return getResourceFolder() + MGSdkUtility.getFileSeparator() + "log";
	}
	
	public static int  getResourceId(String name, String defType) {
		return mainActivity.getResources().getIdentifier(name, defType, mainActivity.getPackageName());
	}
	
	public static String getApplicationVersion() {
		PackageInfo pInfo = null;
		try {
			pInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Empty string when the package lookup fails.
		return (pInfo != null) ? pInfo.versionName : "";
	}
	
	public static String getApplicationName() {
		return mainActivity.getApplicationInfo().loadLabel(mainActivity.getPackageManager()).toString();
	}
	
	public final static String getAttributeString(TypedArray tabAttributes, int attrId) {
		String value = null;
		CharSequence text = tabAttributes.getString(attrId);
		if(text != null) {
			value = text.toString();
		}
		return value;
	}
	
	public static void executeCommands(List<String> commands) {
		// Execute the commands in a root shell
		try {
		    // Each command is written as one line to the su shell's input, then exit ends the
		    // shell. Closing the stream before waitFor lets the shell reach end of input. Errors
		    // are printed and swallowed, so the caller gets no success signal.
		    Process su = Runtime.getRuntime().exec("su");
		    DataOutputStream os = new DataOutputStream(su.getOutputStream());
		    for(String tmpCmd : commands) {
		        os.writeBytes(tmpCmd+"\n");
		    }
		    os.writeBytes("exit\n");
		    os.flush();
		    os.close();

		    su.waitFor();
		}catch(Exception e) {
			e.printStackTrace();
		}	
	}
}
