/*
 * Four signature-field retention choices: none, all, signed only, unsigned only.
 */
package com.adobe.livecycle.output.client;

public enum RetainSignatureField
{
    None,
    All,
    Signed_Signature_Fields_Only,
    Unsigned_Signature_Fields_Only;
}
