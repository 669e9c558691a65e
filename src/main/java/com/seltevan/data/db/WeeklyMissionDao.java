/*
 * Declares no calls, so AppDatabase_Impl serves it with one empty anonymous instance.
 */
package com.seltevan.data.db;

public interface WeeklyMissionDao {
}
