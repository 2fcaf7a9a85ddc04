/*
 * Implication check. With two or more sub-permissions it fails only when the first verifies and
 * the second does not; for example, true then false gives false. Sub-permissions after the second
 * are ignored, and fewer than two always pass.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.action.IMGPermission;

public class MGCausalPermission extends MGPermission
{
    @Override
    public Boolean verify(IMGContext context)
    {
        if(this.getSubPermissions().size() > 1)
        {
            IMGPermission subPermission1 =  this.getSubPermissions().get(0);
            IMGPermission subPermission2 =  this.getSubPermissions().get(1);

            // The first permission implies the second one
            if(subPermission1.verify(context) && !subPermission2.verify(context))
                return false;
            return true;
        }
        return true;
    }
}
