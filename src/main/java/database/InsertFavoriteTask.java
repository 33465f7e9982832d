/*
 * Inserts one favorite word entry when run, so the blocking write can be handed to an executor.
 */
package database;

import entity.FavoriteEntry;

public class InsertFavoriteTask implements Runnable {

    private final FavoriteDao dao;
    private final FavoriteEntry entry;

    public InsertFavoriteTask(FavoriteDao dao, FavoriteEntry entry) {
        this.dao = dao;
        this.entry = entry;
    }

    @Override
    public void run() {
        dao.insert(entry);
    }
}
