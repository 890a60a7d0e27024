/*
 * Abstract base that sets the Filter type parameter to RecongnitionInfo for subclasses.
 */
package syrobex;

import com.didi.aoe.bankocr.model.RecongnitionInfo;

import syrobex.Filters.Filter;

public abstract class RecognitionInfoFilter implements Filter<RecongnitionInfo> {

}
