/*
 * Builds a typed tree in which each node has a type key, an optional value and an attribute map.
 * Children are kept in an ordered list and are also indexed by their type, and add and remove
 * update both. Values are read by walking first children type by type. init must be called before
 * any other method, since the collections are created there.
 */
package com.obvenia.androidsdk.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MGTree<T> {
    private Object type;
    private T nodeValue;

    /**
     * Synchronized wrappers from init; the per-type lists held in typeChildren are plain
     * ArrayLists.
     */
    private Map<Object, Object> attributes;
    private List<MGTree<T>> allChildren;
    private Map<Object, List<MGTree<T>>> typeChildren;

    public MGTree() {
    }

    public MGTree<T> init(Object treeType) {
        type = treeType;
        attributes = Collections.synchronizedMap(new HashMap<Object, Object>());
        allChildren = Collections.synchronizedList(new ArrayList<MGTree<T>>());
        typeChildren = Collections.synchronizedMap(new HashMap<Object, List<MGTree<T>>>());

        return this;
    }

    public Object type() {
        return type;
    }
    /**
     * Clears this node's attributes and its whole subtree, but does not detach it from its parent.
     */
    public void remove() {
        attributes.clear();
        removeAllChildren();
    }

    public T value() {
        return nodeValue;
    }
    public void setValue(T val) {
        nodeValue = val;
    }


    public Map<Object, Object> attributes() {
        return attributes;
    }

    /**
     * Takes the value first and the key second.
     */
    public void addAttribute(Object value, Object key) {
        attributes().put(key, value);
    }

    public void removeAttribute(Object key) {
        attributes().remove(key);
    }


    public Boolean hasChild(MGTree<T> child) {
        return children().contains(child);
    }

    /**
     * Duplicates are skipped using contains, so they are found by equals. The child is added both
     * to the full list and to the list for its type.
     */
    public void addChild(MGTree<T> child) {
        if (child != null && !hasChild(child)) {
            children().add(child);

            children(child.type()).add(child);
        }
    }

    /**
     * Unlinks the child from both collections and then empties its attributes and descendants.
     */
    public void removeChild(MGTree<T> child) {
        if (child != null) {
            children().remove(child);

            children(child.type()).remove(child);

            child.remove();
        }
    }
    /**
     * Recurses into each child before clearing both collections of this node; the children's
     * attributes are kept.
     */
    public void removeAllChildren() {
        for (MGTree<T> child : children()) {
            children(child.type()).clear();
            child.removeAllChildren();
        }
        children().clear();

        typeChildren.clear();
    }

    public List<MGTree<T>> children() {
        return allChildren;
    }

    /**
     * A lookup on an unknown type stores a new empty list under it, so a query adds a key to the
     * map.
     */
    public List<MGTree<T>> children(Object type) {
        List<MGTree<T>> list = typeChildren.get(type);
        if (list == null) {
            list = new ArrayList<MGTree<T>>();
            typeChildren.put(type, list);
        }
        return list;
    }

    public MGTree<T> firstChild(Object type) {
        List<MGTree<T>> list = children(type);
        return (list.size() > 0)?list.get(0):null;
    }

    /**
     * Follows the first child of each given type in turn, e.g. getValue(a, b) reads the first b
     * child of the first a child. It returns null as soon as a step is missing, and with no types
     * it returns this node's value.
     */
    public T getValue(Object ... types) {
        MGTree<T> tree = this;
        for (Object type : types) {
            tree = tree.firstChild(type);
            if (tree == null) {
                return null;
            }
        }

        return tree.value();
    }
}
