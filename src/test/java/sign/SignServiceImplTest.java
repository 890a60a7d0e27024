/*
 * Checks that SignServiceImpl.sign, with no payment server reachable in the test, reports one
 * failure through its callback: an IOException and no success.
 */
package sign;

import static org.junit.Assert.assertEquals;

import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignServiceImplTest {

    @Test
    public void signingACardFailsWithoutThePaymentServer() {
        // Both callbacks append to one list, so its size proves how often the callback fired and
        // its entry shows which branch ran.
        List<Object> answers = new ArrayList<>();
        new SignServiceImpl(RuntimeEnvironment.getApplication()).sign(1, 2, "6222", "CN",
                new RpcService.Callback<SignResult>() {
                    public void onSuccess(SignResult value) {
                        answers.add(value);
                    }

                    public void onFailure(IOException e) {
                        answers.add(e);
                    }
                });
        // Checked straight after sign returns, so this test needs the failure delivered before
        // sign returns.
        assertEquals(1, answers.size());
        assertEquals(IOException.class, answers.get(0).getClass());
    }
}
