/*
 * Returns the campaignDao from PayerLaterDataBase.getInstance for the given application.
 */
package app.paylater.di

import android.app.Application
import pelvavan.UserDao
import com.briretia.commonbiz.db.PayerLaterDataBase

class DaoProvider {
    fun getDao(app: Application): UserDao {
        return PayerLaterDataBase.getInstance(app).campaignDao()
    }
}
