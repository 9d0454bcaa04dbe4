package retrofit2.converter.gson;

import static org.junit.Assert.assertEquals;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** The IM library's API client reads and writes its JSON through this factory and the Gson it is given. */
@RunWith(RobolectricTestRunner.class)
public class GsonConverterFactory2Test {

    static class LoginBody {
        String userName;
        int clientType;
    }

    private final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
    private final GsonConverterFactory2 factory = GsonConverterFactory2.create(gson);
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(factory).build();

    @SuppressWarnings("unchecked")
    @Test
    public void bodiesGoOutAndComeBackThroughTheGivenGson() throws Exception {
        LoginBody body = new LoginBody();
        body.userName = "zhang";
        body.clientType = 2;
        Converter<LoginBody, RequestBody> out = (Converter<LoginBody, RequestBody>)
                factory.requestBodyConverter(LoginBody.class, new Annotation[0], new Annotation[0], retrofit);
        Buffer sent = new Buffer();
        out.convert(body).writeTo(sent);
        assertEquals("{\"UserName\":\"zhang\",\"ClientType\":2}", sent.readUtf8());

        Converter<ResponseBody, LoginBody> in = (Converter<ResponseBody, LoginBody>)
                factory.responseBodyConverter(LoginBody.class, new Annotation[0], retrofit);
        LoginBody read = in.convert(ResponseBody.create(MediaType.parse("application/json"),
                "{\"UserName\":\"li\",\"ClientType\":1}"));
        assertEquals("li", read.userName);
        assertEquals(1, read.clientType);
    }
}
