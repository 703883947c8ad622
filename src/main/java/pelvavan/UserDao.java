/*
 * Declares user storage: a LiveData observing one user, plus suspending count and delete-all
 * calls.
 */
package pelvavan;

import androidx.lifecycle.LiveData;

import com.briretia.commonbiz.db.entity.UserEntity;

import kotlin.coroutines.Continuation;

public interface UserDao {
    LiveData<UserEntity> observeUser();

    Object countUsers(Continuation<? super Integer> continuation);

    Object deleteAll(Continuation<? super kotlin.Unit> continuation);
}
