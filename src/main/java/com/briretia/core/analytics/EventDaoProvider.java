/*
 * Single accessor through which analytics code obtains the event DAO.
 */
package com.briretia.core.analytics;

import com.briretia.core.dao.EventDao;

public interface EventDaoProvider {
    public EventDao getEventDao();
}
