/*
 * Base permission holding an ordered list of sub-permissions. verify passes only if each
 * sub-permission verifies, stopping at the first failure, so an empty list passes. Subclasses
 * override verify to combine the same list in other ways.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.action.IMGPermission;

import java.util.ArrayList;
import java.util.List;

public class MGPermission implements IMGPermission
{
    /**
     * getSubPermissions returns this live list, so changes made through it directly affect verify.
     */
    private List<IMGPermission> subPermissions;

    public MGPermission()
    {
        this.subPermissions = new ArrayList<IMGPermission>();
    }

    /**
     * Does no setup and returns itself, so calls can be chained after the constructor.
     */
    public IMGPermission init()
    {
        return this;
    }

    @Override
    public Boolean verify(IMGContext context)
    {
        for(IMGPermission permission : this.subPermissions)
        {
            if(!permission.verify(context))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<IMGPermission> getSubPermissions()
    {
        return this.subPermissions;
    }

    @Override
    public void addPermission(IMGPermission permission)
    {
        this.subPermissions.add(permission);
    }

    @Override
    public void removePermission(IMGPermission permission)
    {
        // List.remove takes out only the first element equal to the argument, and does nothing if
        // none matches.
        this.subPermissions.remove(permission);
    }
}
