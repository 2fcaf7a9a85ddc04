/*
 * Creates objects by reflection through a shared instance. Classes can be registered per interface
 * or per name, and create or createByName look up the registration and call the no-argument
 * constructor. An unregistered interface falls back to itself, and an unregistered name falls back
 * to Class.forName. Lookup and instantiation exceptions print a stack trace and yield null.
 * createByDescription separately turns typed strings into Integer, Double or String values.
 */
package com.obvenia.androidsdk.impl.base;

import java.util.HashMap;
import java.util.Map;

public class MGObjectFactory
{

	/**
	 * Created eagerly, but the constructor is public, so separate instances with their own
	 * registrations can also exist.
	 */
	private static final MGObjectFactory instance = new MGObjectFactory();
	private Map<Class, Class> factories;
	private Map<String, Class> namedFactories;

	
	public static final MGObjectFactory getFactory(){
		return MGObjectFactory.instance;
	}
	
	public MGObjectFactory()
	{
		this.factories = new HashMap<Class, Class>();
		this.namedFactories = new HashMap<String, Class>();
	}
	
	public void addFactory(Class aInterface, Class implementation)
	{
		this.factories.put(aInterface, implementation);
	}
	
	public Class getFactory(Class aInterface)
	{
		return factories.get(aInterface);
	}
	
	public void addFactory(String name, Class implementation)
	{
		this.namedFactories.put(name, implementation);
	}
	
	public void addFactory(Class implementation)
	{
		// Registers under the simple name, for example "MGContext", whereas the forName fallback
		// needs the fully qualified name.
		this.addFactory(implementation.getSimpleName(), implementation);
	}
	
	public Class getFactory(String name)
	{
		Class factoryClassObject = namedFactories.get(name);
		if(factoryClassObject == null)
		{
			try {
				// A name that is neither registered nor a loadable fully qualified class name
				// prints the exception and returns null.
				factoryClassObject = Class.forName(name);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return factoryClassObject;
	}
	
	public Object create(Class aInterface)
	{
		Class factoryClass = this.getFactory(aInterface);
		if(factoryClass == null)
		{
			// With no registration, the interface itself is instantiated; for an interface or
			// abstract class this fails, and the result is null.
			factoryClass = aInterface;
		}
		return this.createObject(factoryClass);	
	}
	
	public Object createByName(String name)
	{
		Class factoryClass = this.getFactory(name);
		Object obj = null;
		if(factoryClass != null)
		{
			obj =  this.createObject(factoryClass);
		}
		return obj;
	}
	
	private Object createObject(Class factoryClass)
	{
		Object obj = null;
		try {
			// newInstance needs an accessible no-argument constructor; failures are caught here
			// and give null.
			obj = factoryClass.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return obj;
	}
	
	// Parses "TYPE:value" descriptions, e.g. "INT:5" or "DOUBLE:1.5"
	public Object createByDescription(String value)
	{
		if(value == null) return null;
		
		Object realValue;
		// Splits on every colon but uses only the first two parts, so "DOUBLE:1.5:x" gives 1.5.
		// Trailing empty parts are dropped, so "INT:" yields ["INT"] and returns "INT".
		String[] parts = value.split(":");
		
		if(parts.length < 2)
		{
			// With no colon, the whole string is returned unchanged and untrimmed.
			realValue = parts[0];
		}
		else
		{
			// The type is case-insensitive and both parts are trimmed, so "int : 5" gives Integer
			// 5.
			String type = parts[0].trim().toUpperCase();
			String stringValue = parts[1].trim();
			
			if("INT".equals(type))
			{
				// A malformed number throws NumberFormatException, which is not caught here.
				realValue = Integer.valueOf(stringValue);
			}
			else if ("DOUBLE".equals(type))
			{
				realValue = Double.valueOf(stringValue);
			}
			else
			{
				// An unknown type such as "TEXT:abc" returns "abc", with the prefix dropped.
				realValue = stringValue;
			}
		}
		
		return realValue;
	}
}
