/*
 * Exclusive-or of the first two sub-permissions. With no sub-permissions it passes, with exactly
 * one it passes when that one verifies, and any beyond the second are ignored.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.action.IMGPermission;

public class MGXorPermission extends MGPermission
{
    @Override
    public Boolean verify(IMGContext context)
    {
        if(this.getSubPermissions().isEmpty())
        {
            return true;
        }
        else
        {
            IMGPermission subPermission1 =  this.getSubPermissions().get(0);
            if(this.getSubPermissions().size() > 1)
            {
                IMGPermission subPermission2 =  this.getSubPermissions().get(1);
                // The result is true when the two results differ; for example, true and false give
                // true, while true and true give false.
                return subPermission1.verify(context) == !subPermission2.verify(context)
                        ? true
                        : false;
            }

            return subPermission1.verify(context);
        }
    }
}
