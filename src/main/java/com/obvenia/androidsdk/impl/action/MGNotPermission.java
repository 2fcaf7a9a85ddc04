/*
 * Negates the first sub-permission only. With no sub-permissions it passes, and any
 * sub-permissions after the first are ignored.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.action.IMGPermission;

public class MGNotPermission extends MGPermission
{
    @Override
    public Boolean verify(IMGContext context)
    {
        return !this.getSubPermissions().isEmpty() ? !this.getSubPermissions().get(0).verify(context) : true;
    }
}
