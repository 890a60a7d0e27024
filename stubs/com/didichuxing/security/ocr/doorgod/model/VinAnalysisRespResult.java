// Stand-in for the OCR SDK's risk-gateway answer VinAnalysisRespResult (com.didichuxing.security.ocr.doorgod.model);
// the gateway can't be had here and nothing reads its fields.
package com.didichuxing.security.ocr.doorgod.model;

public class VinAnalysisRespResult {
}
