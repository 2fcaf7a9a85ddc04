/*
 * A composite permission that holds sub-permissions and checks itself against a context, giving a
 * Boolean verdict.
 */
package com.obvenia.androidsdk.interfaces.action;

import java.util.List;

public interface IMGPermission {

    public void addPermission(IMGPermission permission);
    public void removePermission(IMGPermission permission);
    public List<IMGPermission> getSubPermissions();
    public Boolean verify(IMGContext context);
}
