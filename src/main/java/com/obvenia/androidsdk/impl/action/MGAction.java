/*
 * Base for named actions. init stores the name and creates a fresh context and permission. execute
 * runs the version check, asks the permission to verify against the context, and calls the
 * subclass's run only if that passes, returning whether it ran. googleAnalyticsLog sends an
 * "action" event whose label combines the device uid, the date-time, the name, the loggable
 * context entries and optional extra text. init must come before execute, getContext or logging,
 * because the context and permission fields stay null until then.
 */
package com.obvenia.androidsdk.impl.action;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.obvenia.androidsdk.ext.version.MGVersionControl;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.action.IMGPermission;

import java.util.Map;
import java.util.Set;

public abstract class MGAction implements IMGAction {

    private String name;
	private IMGContext context;
	IMGPermission permission;

	
	@Override
	public IMGAction init(String _name) {
		this.name = _name;
		// Each init call replaces the context and permission with new ones, dropping any
		// properties and sub-permissions added before.
		this.context = (IMGContext) new MGContext().init();
		this.permission = new MGPermission().init();
		
		return this;
	}

    @Override
    public String getName() {
        return name;
    }

    @Override
    public IMGPermission getPermission() {
        return this.permission;
    }

    @Override
    public Boolean isExecutable() {
        // A freshly initialised MGPermission has no sub-permissions and verifies true, so an
        // action runs unless permissions are added to it.
        return this.getPermission().verify(this.context);
    }

    @Override abstract public void run();
	
	@Override
	public Boolean execute() {
		// The version check runs on every execute call, before the permission check, even when the
		// action then does not run.
		MGVersionControl.control();

		if(this.isExecutable())
		{
		    this.run();
		    return true;
		}
		return false;
	}

    @Override
    public void googleAnalyticsLog(String additionLogText)
    {
        EasyTracker easyTracker = EasyTracker.getInstance(MGAndroidSdkUtility.getMainActivity());
        // If no tracker instance is returned, nothing is sent and no error is raised.
        if (easyTracker != null)
        {
            easyTracker.send(MapBuilder
                                    .createEvent("action",                     // Event category (required)
                                            this.getName(),           // Event action (required)
                                            buildGoogleAnalyticsLabel(additionLogText).toString(), // Event label
                                            null)            // Event value
                                    .build()
            );
        }
    }

    protected StringBuffer buildGoogleAnalyticsLabel(String additionLogText)
    {
        // The label has the form "uid:datetime:name key='value'; key2='value2'; extra", with
        // entries in the hash map's iteration order.
        StringBuffer logBuffer = new StringBuffer(MGAndroidSdkUtility.getDeviceUid());
        logBuffer.append(":")
                .append(MGSdkUtility.getDateTime()).append(":").append(this.getName()).append(" ");
        //Add all context properties as context information
        Set<java.util.Map.Entry<Object, Object>> properties =  this.getContext().getProperties().entrySet();
        for (java.util.Map.Entry<Object, Object> anEntry : properties)
        {
            Object valueObject = anEntry.getValue();
            Object keyObject = anEntry.getKey();
            // An entry is written only when both its key and its value are String, Number or
            // Boolean, so models and other objects stored in the context are left out.
            if(this.isLoggable(keyObject) && this.isLoggable(valueObject))
            {
                logBuffer.append(anEntry.getKey()).append("='").append(anEntry.getValue()).append("'; ");
            }
        }
        // Null or empty extra text adds nothing, and the label then ends with the space or "; "
        // written before it.
        if(additionLogText != null && !additionLogText.isEmpty())
        {
            logBuffer.append(additionLogText);
        }
        return logBuffer;
    }

    protected Boolean isLoggable(Object obj)
    {
        return obj != null && (obj instanceof String || obj instanceof Number || obj instanceof Boolean);
    }
	
	@Override
	public IMGContext getContext(){
		return this.context;
	}

    /**
     * Argument order is value first and key second, matching the context's setProperty, so
     * addArguments(5, "COUNT") stores 5 under "COUNT".
     */
    @Override
    public void addArguments(Object arg, Object key) {
        this.getContext().setProperty(arg, key);    }

}
