package com.adobe.external.pdfutil.client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PDFUtilClientTest {

    @Test
    void messageSetLoadsWithPrefixedIds() {
        assertEquals("ALC-UTL-S02-001", PDFUMsgSet.UTL_S02_001_PASSWORD_ENCRYPTED.getId());
        assertEquals("ALC-UTL-S02-001 The document is Password encrypted.",
                PDFUMsgSet.UTL_S02_001_PASSWORD_ENCRYPTED.format());
    }

    @Test
    void propertiesRequestAndResponse() {
        PDFPropertiesRequest request = new PDFPropertiesRequest();
        request.requestAll();
        assertFalse(request.toString().contains("false"));
        PDFPropertiesResponse response = new PDFPropertiesResponse();
        response.setFormType("static-xfa");
        assertEquals(PDFPropertiesResponse.STATIC_XFA, response.getFormType());
        response.setFormType("paper");
        assertNull(response.getFormType());
        response.setLocked(true);
        assertEquals("{isLocked=true}", response.toString());
    }
}
