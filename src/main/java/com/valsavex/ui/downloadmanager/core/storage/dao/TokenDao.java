/*
 * Room access to the token table: insert one or many rows, overwriting any row with the same key,
 * and read them all back.
 */
package com.valsavex.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.entities.Token;

import java.util.List;

/** The User-Agents (see app.tasks.ActionTask kind 5, which seeds them). */
@Dao
public interface TokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(Token token);

    /**
     * Varargs lets the whole seed set go in with one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAll(Token... tokens);

    @Query("SELECT * FROM token")
    List<Token> getAll();
}
