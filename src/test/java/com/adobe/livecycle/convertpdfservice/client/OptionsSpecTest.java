package com.adobe.livecycle.convertpdfservice.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.livecycle.convertpdfservice.client.enumeration.ImageConvertFormat;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PageSize;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;
import com.adobe.livecycle.convertpdfservice.logging.ConvertPdfLogger;
import org.junit.jupiter.api.Test;

class OptionsSpecTest {

    @Test
    void toImageOptionsParseValidateAndPrintBack() throws Exception {
        assertEquals("ConversionFormat=&GrayCompression=&ColorCompression=&Format=standard&RGBPolicy=embedProfile"
                + "&CMYKPolicy=off&GrayscalePolicy=off&ColorSpace=auto&Resolution=&RowsPerStrip=-1&CompressionTileSize=256"
                + "&Interlace=none&Filter=adaptive&MonoCompression=ccittg4&MultipageTiff=true&Annotations=true"
                + "&ImageSizeWidth=&ImageSizeHeight=&PageRange=", new ToImageOptionsSpec().getOptions());
        ToImageOptionsSpec spec = new ToImageOptionsSpec("conversionformat=jpeg2000&CompressionTileSize=512");
        assertEquals(ImageConvertFormat.JPEG2000, spec.getImageConvertFormat());
        assertEquals(512, spec.getTileSize());
        ConvertPdfException e = assertThrows(ConvertPdfException.class, () -> new ToImageOptionsSpec("RowsPerStrip=many"));
        assertEquals("The value of option RowsPerStrip is not correct: many", e.getMessage());
    }

    @Test
    void toPSOptionsParseValidateAndPrintBack() throws Exception {
        ToPSOptionsSpec spec = new ToPSOptionsSpec();
        spec.updateOptionsBean("PSLevel=3&PageSize=a2&Resolution=");
        assertEquals(PSLevel.LEVEL_3, spec.getPsLevel());
        assertEquals(PageSize.A2, spec.getPageSize());
        assertEquals(300, spec.getResolution());
        assertTrue(spec.getOptions().contains("PageSize=A2"));
        ConvertPdfException e = assertThrows(ConvertPdfException.class, () -> spec.updateOptionsBean("AllowBinaryContent", "yes"));
        assertEquals("The value of option AllowBinaryContent is not correct: yes", e.getMessage());
        spec.updateOptionsBean("UseMaxJPEGImageResolution=false");
        spec.updateOptionsBean("UseMaxJPEGImageResolution=1");
        assertTrue(spec.isUseMaxJPEGImageResolution());
        assertThrows(ConvertPdfException.class, () -> spec.updateOptionsBean("UseMaxJPEGImageResolution", "yes"));
        // A2 is twice A3: its width is A3's height
        assertEquals(PageSize.A3.getHeight(), PageSize.A2.getWidth());
    }

    @Test
    void convertPdfLoggerFillsEachPlaceholderOnce() {
        assertEquals("The value of option k is not correct: v",
                ConvertPdfLogger.getResourceString("ALC-CNP-001-002", new String[] {"k", "v"}));
        assertEquals("x", ConvertPdfLogger.dumpLog(this, new Exception("x")));
    }
}
