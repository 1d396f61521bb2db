/*
 * Attachment type with no fields of its own; the nested List is the typed cache list for a ticket
 * message's files.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;

/**
 * File attached to a ticket message.
 */
public class File extends CacheData<File> implements Serializable {

    public static class List extends CacheDataList<File> {
    }
}
