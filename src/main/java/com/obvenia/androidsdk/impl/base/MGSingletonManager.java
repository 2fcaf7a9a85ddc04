/*
 * Keeps one process-wide map from keys to IMGSingleton objects. The map is built when the class
 * loads. Objects are stored under their getName() value or under an explicit key such as a Class,
 * then looked up, removed one at a time, or all cleared together.
 */
package com.obvenia.androidsdk.impl.base;

import com.obvenia.androidsdk.interfaces.base.IMGSingleton;

import java.util.HashMap;
import java.util.Map;

public final class MGSingletonManager {
    /**
     * init() creates the map, so the shared instance is usable as soon as the class is loaded.
     */
    private static final MGSingletonManager manager = new MGSingletonManager().init();
    
    public static MGSingletonManager getManager(){
         return manager;
    }
    
    private Map<Object, IMGSingleton> allSingletons;
    
    private MGSingletonManager init(){
        allSingletons = new HashMap<Object, IMGSingleton>();
        return this;
    }
    
    private Map<Object, IMGSingleton> getAllSingletons(){
        return allSingletons;
    }
    
    public void registerSingleton(IMGSingleton singleton){
        registerSingleton(singleton, singleton.getName());
    }
    
    /**
     * Because the map is a HashMap, registering under a key that is already present replaces the
     * earlier entry.
     */
    public void registerSingleton(IMGSingleton singleton, Object forKey) {
        getAllSingletons().put(forKey, singleton);
    }
    
    public void deregisterSingleton(Object singletonKey) {
        getAllSingletons().remove(singletonKey);
    }
    
    public IMGSingleton getSingleton(Object singletonKey) {
        return getAllSingletons().get(singletonKey);
    }
    
    /**
     * The cast is unchecked, so a wrong T fails only at the caller's assignment. The Class object
     * itself is the key, so only entries registered with that Class as key are found.
     */
    public <T> T getSingletonClass(Class<? extends Object> singletonClass) {
        return (T)getAllSingletons().get(singletonClass);
    }
    
    public void remove(){
        getAllSingletons().clear();
    }
}
