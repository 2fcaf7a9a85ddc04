/*
 * Declares a model that records which objects are selected and returns them as a collection.
 */
package com.obvenia.androidsdk.interfaces.model;

import java.util.Collection;

public interface IMGSelectionModel extends IMGModel {

    Boolean isSelectedItem(Object item);
    void selectItem(Object item);
    void unselectItem(Object item);
    Collection<Object> getSelectedItems();

    void unselectAllItems();


}
