/*
 * Abstract base that sets the Filter type parameter to DetectInfo for subclasses.
 */
package syrobex;

import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import syrobex.Filters.Filter;

public abstract class DetectInfoFilter implements Filter<DetectInfo> {

}
