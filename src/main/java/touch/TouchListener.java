/*
 * Callback that receives a batch of TouchData records in one list.
 */
package touch;

import com.didichuxing.dfbasesdk.touch.TouchData;

import java.util.List;

public interface TouchListener {
    public void onTouchData(List<TouchData> singleDatas);
}
