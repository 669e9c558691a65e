/*
 * Declares album calls to upsert one album, read all albums and count them, each used as a suspend
 * function whose result comes back through the trailing Continuation.
 */
package com.seltevan.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AlbumDao {

    Object upsertAlbum(AlbumEntity album, Continuation<? super Unit> continuation);

    Object getAllAlbums(Continuation<? super List<AlbumEntity>> continuation);

    Object getAlbumCount(Continuation<? super Integer> continuation);
}
