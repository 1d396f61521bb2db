/*
 * Holds a bank card's number, nickname and name behind read-only getters, plus List, the
 * CacheDataList type for several cards.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;

/**
 * Bank card that a wallet charge can be deposited to.
 */
public class CardBank extends CacheData<CardBank> implements Serializable {

    /**
     * Stored as text, so any leading zeros in a card number are kept.
     */
    private String Number;
    private String NickName;
    private String Name;

    public String getNumber() {
        return Number;
    }

    public String getNickName() {
        return NickName;
    }

    public String getName() {
        return Name;
    }

    public static class List extends CacheDataList<CardBank> {
    }
}
