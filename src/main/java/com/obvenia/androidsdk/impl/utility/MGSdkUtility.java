/*
 * Static helpers for the SDK: a compact timestamp, parsing of "name=value;..." strings, map
 * merging, paths under a cached resource folder, accent stripping, and file removal, copying,
 * moving and filtered listing. The resource folder comes from MGAndroidSdkUtility once and is
 * cached with a trailing separator. The batch file operations stop at the first failed item and
 * return false. The filename filters share case-insensitive matching in an abstract base that
 * tries one match rule per pattern, and each subclass supplies only that rule (prefix, suffix or
 * substring).
 */
package com.obvenia.androidsdk.impl.utility;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public final class MGSdkUtility {

	private static String mainResource;
	/**
	 * Produces twelve digits, two each for year, month, day, hour, minute and second, so string
	 * order follows time order within a century.
	 */
	public static final DateFormat DATE_TIME_FORMATTER = new SimpleDateFormat("yyMMddHHmmss");
	
	public final static String getDateTime() {
		Date now = new Date();
		return DATE_TIME_FORMATTER.format(now);
	}
	
	public final static Map<String,String> parseArguments(String arguments) {
		Map<String, String> results = new HashMap<String, String>();
		if(arguments == null || arguments.isEmpty()) {
			return results;
		}
		// Pairs are split on ";" and names from values on "=": "a=1; b = 2;c" gives a->"1",
		// b->"2", c->"". Only the text between the first and second "=" is kept as the value, a
		// repeated name overwrites the earlier one, and trailing empty pairs are dropped by split.
		String []tList = arguments.split(";");
		String []tData;
		String settingName;
		String settingValue;
		for(int i = 0; i < tList.length; i++){
			tData = tList[i].split("=");
			settingValue = (tData.length > 1) ? tData[1].trim() : "";
			settingName = tData[0].trim();
			results.put(settingName, settingValue);
		}
		return results;
	}
	
	/**
	 * Copies every params entry into data, overriding equal keys, and creates data when it is
	 * null. With null params, data is returned as given, possibly null.
	 */
	public final static Map<Object,Object> append(Map<Object, Object> params, Map<Object, Object> data) {
		if(params != null) {
			if(data == null) {
				data = new HashMap<Object, Object>(); 
			}
			data.putAll(params);
		}
		return data;
	}
	
	public final static Boolean isFileExisting(String imagePath) {
		File file = new File(imagePath);
		return file.exists();
	}
	
	public final static String getFileSeparator() {
		return "/";
	}
	
	public final static String getResourceFolder() {
		// Computed once; the trailing separator lets callers append a file name directly.
		if(mainResource == null) {
			mainResource = MGAndroidSdkUtility.getResourceFolder();
			if(!mainResource.endsWith(getFileSeparator())) {
				mainResource += getFileSeparator();
			}
		}
		return mainResource;
	}
	
	public static String getResourceNameForPath(String pathName) {
		String returnString;
		// Keeps only the last segment, so "a/b/c.png" and "c.png" both map to the resource folder
		// plus "c.png".
		int i = pathName.lastIndexOf(getFileSeparator());
		if(i < 0) {
			returnString = getResourceFolder() + pathName;
		}
		else {
			String data =  pathName.substring(i + 1);
			returnString = getResourceFolder() + data;
		}
		return  returnString; 
	}
	
	public static Object[] realloc(Object[] src, Object[] dest, int count) {
		Object [] result = dest;
		int i = 0;
		// Moves each element of src to the same index in dest and clears src. dest must be at
		// least as long as src, or the copy throws.
		for( ; i < src.length; i++) {
			dest[i] = src[i];
			src[i] = null;
		}
		return result;
	}
	
	public final static String removeAccents(String text) {
	    // NFD splits a letter such as "é" into "e" plus a combining mark, which the regex then
	    // deletes, leaving "e".
	    return Normalizer.normalize(text, Normalizer.Form.NFD)
	            .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	public static boolean removeFile(String inputFile) {
		File file = new File(inputFile);
		// A missing file counts as removed.
		boolean returnValue = true;
		if(file.exists()) {
			returnValue = file.delete();
		}
		return returnValue;
	}
	
	public static boolean removeFiles(List<String> inputFiles) {
		boolean returnValue = true;
		if((inputFiles == null) || inputFiles.isEmpty()) {
			return returnValue;
		}
		Iterator<String> iter = inputFiles.iterator();
		// Stops at the first file that cannot be deleted; later files are left in place.
		while(iter.hasNext()) {
			if(!removeFile(iter.next())) {
				returnValue = false;
				break;
			}
		}
		return returnValue;
	}

	public final static String buildPath(String path, String fileName) {
		// Adds a separator only when missing: ("dir/", "f") and ("dir", "f") both give "dir/f".
		if(path.endsWith(getFileSeparator())) {
			return path + fileName;
		}
		return path + getFileSeparator() + fileName;
	}
	
	public static boolean copyFile(String sourceFilename, String destinationFilename) {
		InputStream sourceFile = null;
		OutputStream destinationFile = null;
		Boolean retValue = false;
		try {
			
			sourceFile =  new FileInputStream(sourceFilename);
		 
		    // Create new file to output to  
		    destinationFile = new FileOutputStream(destinationFilename);
		 
		    retValue = copyFile(sourceFile, destinationFile);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// Each stream is closed in its own try so a failing close still lets the other run. A
		// failed close makes the result false even after a good copy. If opening the source fails,
		// the destination is never created.
		if(sourceFile != null) {
			try {
				sourceFile.close();
			}
			catch(Exception e) {				
				retValue = false;
				e.printStackTrace();
			}
		}
		if(destinationFile != null) {
			try {
				destinationFile.close();
			}
			catch(Exception e) {
				retValue = false;
				e.printStackTrace();
			}
		}
		
		return retValue;
	}
	
	/**
	 * Neither stream is closed here; the caller owns both. Copies in 10240-byte chunks and returns
	 * false on any I/O error, which can leave partial output.
	 */
	public static Boolean copyFile(InputStream sourceFile, OutputStream destinationFile) {
		int maxBufferSize = 10240;
		byte[] buffer = new byte[maxBufferSize];
	    int bytesAvailable = maxBufferSize;
		int bufferSize = bytesAvailable;
		
		try {
			// Every read asks for a full buffer and blocks until data comes, so only the end of the
			// stream ends the loop.
			int bytesRead = sourceFile.read(buffer, 0, bufferSize);
			 
		    	// Read file  
		    	while (bytesRead > 0) {  
		    		destinationFile.write(buffer, 0, bytesRead);  
		    		bytesRead = sourceFile.read(buffer, 0, bufferSize);  
		    	}  
		 
		    	destinationFile.flush();
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	   
	     
	     return true; 
	}

	public static boolean moveFile(String fileName, String source, String dest) {
		String sourceFile = buildPath(source, fileName);
		// The && deletes the source only after a successful copy.
		return copyFile(sourceFile, buildPath(dest, fileName)) && removeFile(sourceFile);
	}
	
	public static boolean moveFiles(List<String> fileNames, String source, String dest) {
		boolean retVal = true;
		if((fileNames == null) || fileNames.isEmpty()) {
			return retVal;
		}
		Iterator<String> iter = fileNames.iterator();
		while(iter.hasNext()) {
			if(!moveFile(iter.next(), source, dest)) {
				retVal = false;
				break;
			}
		}
		return retVal;
	}

	@SuppressLint("DefaultLocale")
	public abstract static class MGFilenameFilter implements FilenameFilter {
		
		/**
		 * Stored lower-cased; null means every file is accepted.
		 */
		private List<String> patterns = null;
		
		public MGFilenameFilter(List<String> patterns) {
			if((patterns == null) || patterns.isEmpty()) {
				return;
			}
			this.patterns = new LinkedList<String>();
			Iterator<String> iter = patterns.iterator();
			while(iter.hasNext()) {
				this.patterns.add(iter.next().toLowerCase());
			}
		}

		@Override
		public boolean accept(File dir, String filename) {
			boolean retVal = true;
			
			// Accept the file if no patterns are set or if any pattern matches it
			if((this.patterns == null) || this.patterns.isEmpty()) {
				return retVal;
			}
			retVal = false;
			// Both sides are lower-cased, so every match rule ignores case, e.g. pattern ".PNG"
			// matches "photo.png".
			String filenameLowered = filename.toLowerCase();
			Iterator<String> iter = this.patterns.iterator();
			while(iter.hasNext()) {
				if(this.accept(filenameLowered, iter.next())) {
					retVal = true;
					break;
				}
			}
			return retVal;
		}
		
		/*
		 *  Pattern returns true if the given filename is acceptable according to this pattern filter.
		 *  pattern is given lower case
		 *  filename is to lower case
		 * 
		 */
		protected abstract boolean accept(String filename, String pattern);
		
	}
	
	@SuppressLint("DefaultLocale")
	public static class MGFilenamePrefixFilter extends MGFilenameFilter {
		
		public MGFilenamePrefixFilter(List<String> patterns) {
			super(patterns);
		}
		
		@Override
		protected boolean accept(String filename, String pattern) {
			return filename.startsWith(pattern);
		}
		
	}
	
	@SuppressLint("DefaultLocale")
	public static class MGFilenameExtensionFilter extends MGFilenameFilter {

		public MGFilenameExtensionFilter(List<String> patterns) {
			super(patterns);
		}
		
		@Override
		protected boolean accept(String filename, String pattern) {
			// Suffix match, so a pattern like ".jpg" selects by extension.
			return filename.endsWith(pattern);
		}
		
	}
	
	@SuppressLint("DefaultLocale")
	public static class MGFilenameContainsFilter extends MGFilenameFilter {

		public MGFilenameContainsFilter(List<String> patterns) {
			super(patterns);
		}
		
		@Override
		protected boolean accept(String filename, String pattern) {
			return filename.contains(pattern);
		}
		
	}
	
	public static List<String> listFiles(String path, FilenameFilter pattern) {
		File folder = new File(path);
		String[] fileNames = folder.list(pattern);
		// Null both when the folder cannot be listed and when nothing matches, so callers must
		// check. A non-null result is a fixed-size list backed by the array.
		return ((fileNames != null) && (fileNames.length > 0)) ? Arrays.asList(fileNames) : null;  
	}

}
