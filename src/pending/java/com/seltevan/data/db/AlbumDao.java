package com.seltevan.data.db;

import app.match.LoadAlbumsTask;

import l6.c_2;
import l6.i_2;

/**
 * Album access. The continuation is always the last argument.
 */
public interface AlbumDao {

    Object upsertAlbum(AlbumEntity album, i_2 continuation);

    Object getAllAlbums(c_2 continuation);

    Object getAlbumCount(LoadAlbumsTask continuation);
}
