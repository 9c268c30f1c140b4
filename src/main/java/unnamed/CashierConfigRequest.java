/*
 * Builds the cashier configuration request body as a JSON object from the fixed pair "cashier" and
 * "main".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 收银台-获取配置信息
 */
public class CashierConfigRequest extends BaseRequest {

    public CashierConfigRequest() {
    }

    @Override
    public JSONObject getCashierConfig() throws JSONException {
        return BaseRequest.buildJson("cashier", "main");
    }

}
