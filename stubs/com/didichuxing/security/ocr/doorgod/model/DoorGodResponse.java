// Stand-in for the OCR SDK's risk-gateway envelope (com.didichuxing.security.ocr.doorgod.model),
// holding an answer of type T; the gateway can't be had here and nothing reads its fields.
package com.didichuxing.security.ocr.doorgod.model;

public class DoorGodResponse<T> {
}
