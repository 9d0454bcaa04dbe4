package com.zenmera.lib.model.repository;

import static org.junit.Assert.assertEquals;

import com.zenmera.lib.model.bean.Resp;
import com.zenmera.lib.model.bean.User;
import com.zenmera.lib.model.bean.wapper.UserListResp;
import com.zenmera.lib.net.Api;

import org.junit.Test;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/** A login the server refuses fails with the server's message; an accepted one gives the user. */
public class UserRepositoryTest {

    private static Api answering(User user) {
        return new Api() {
            @Override
            public Observable<User> login(String userName, String password) {
                return Observable.just(user);
            }

            @Override
            public Observable<Resp> logout() {
                return Observable.just(new Resp());
            }

            @Override
            public Observable<UserListResp> getUserList() {
                return Observable.empty();
            }

            @Override
            public Observable<ResponseBody> downloadFile(String url) {
                return Observable.empty();
            }
        };
    }

    @Test
    public void acceptedLoginGivesTheUser() {
        User user = new User();
        user.setRealName("张三");
        assertEquals("张三", new UserRepository(answering(user)).login("zs", "pw").blockingFirst().getRealName());
    }

    @Test
    public void refusedLoginFailsWithTheServersMessage() {
        User refused = new User();
        refused.setCode(1);
        refused.setMsg("密码错误");
        try {
            new UserRepository(answering(refused)).login("zs", "bad").blockingFirst();
            throw new AssertionError("login passed");
        } catch (RuntimeException e) {
            assertEquals("密码错误", e.getMessage());
        }
    }
}
