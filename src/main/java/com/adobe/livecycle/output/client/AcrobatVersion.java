/*
 * Lists Acrobat version targets plus auto, each holding the fixed string that getVersion returns
 * for it.
 */
package com.adobe.livecycle.output.client;

public enum AcrobatVersion {
	Acrobat_6("acrobat6"),
	Acrobat_7_0("acrobat7.0"),
	Acrobat_7_0_5("acrobat7.0.5"),
	Acrobat_8("acrobat8.0"),
	Acrobat_8_1("acrobat8.1"),
	Acrobat_9("acrobat9.0"),
	auto("auto"); 
	
	private final String version;
	AcrobatVersion(String version){
		this.version = version;
	}
	
	public String getVersion() {
		return this.version;
	}
	
}
