/*
 * Named loggers kept in a static registry, sharing one global threshold. A message is written only
 * if its type is at least as severe as the one set by setLogType. Errors and warnings go to
 * standard error and the rest to standard output. Subclasses change the destination and format by
 * overriding getLogStream and writeLog.
 */
package com.obvenia.androidsdk.impl.base;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

public class MGLogger
{
	public static enum LogType
	{
		/**
		 * Declaration order matters: ordinals run from ERROR = 0 (most severe) to DEBUG = 3, and
		 * filtering compares them.
		 */
		ERROR, WARNING, INFO, DEBUG
	}

	private static final Map<String, MGLogger> LOGGERS = new HashMap<String, MGLogger>();
	/**
	 * The default of DEBUG lets every type through.
	 */
	private static LogType logType = LogType.DEBUG;
	
	public static final MGLogger getLogger(String managerName)
	{
		return MGLogger.getLogger( managerName, null);
	}
	
	/**
	 * The first logger stored under a name wins; an instance passed later for an existing name is
	 * ignored, and the stored logger is returned.
	 */
	public static final MGLogger getLogger(String loggerName, MGLogger loggerInstance)
	{
		MGLogger logger = MGLogger.LOGGERS.get(loggerName);
		if (logger == null)
		{
			if(loggerInstance != null)
			{
				logger = loggerInstance;
			}
			else
			{
				logger = new MGLogger(loggerName);
			}
			MGLogger.LOGGERS.put(loggerName, logger);
		}
		return logger;
	}
	
	private final String name;
	
	public MGLogger(String name)
	{
		this.name = name;
	}
	
	public static LogType getLogType() {
		return logType;
	}

	public static void setLogType(LogType logType) {
		MGLogger.logType = logType;
	}

	protected String getName()
	{
		return this.name;
	}
	
	public boolean canLog(LogType logTypeToCheck)
	{
		// Example: with the threshold at WARNING (1), ERROR (0) and WARNING (1) are logged, but
		// INFO (2) is not.
		return logTypeToCheck.ordinal() <= getLogType().ordinal();
	}
	
	protected PrintStream getLogStream(LogType t)
	{
		return t.ordinal() <= LogType.WARNING.ordinal() ? System.err : System.out;
	}
	
	protected void writeLog(PrintStream stream, String logString)
	{
		stream.println(logString);
	}
	
	
	public PrintStream log(LogType t, String s)
	{
		if(this.canLog(t))
		{
			s = this.getName() + ": " + s;
			PrintStream out = this.getLogStream(t);
			if (out != null)
			{
				this.writeLog(out, s);
				return out;
			}
		}
		// Null means the message was filtered out or no stream was available.
		return null;
	}
	
	public PrintStream log(LogType t, String s, Exception ex)
	{
		PrintStream out = this.log(t, s);
		if (ex != null)
		{
			// The stack trace is printed to standard error even when the message itself was
			// filtered out.
			ex.printStackTrace();
		}
		return out;
	}
}
