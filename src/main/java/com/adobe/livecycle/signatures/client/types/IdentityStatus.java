/*
 * Lists the three trust outcomes for a signer's certificate; each carries a readable sentence that
 * toString returns.
 */
package com.adobe.livecycle.signatures.client.types;

/**
 * Represents the Identity status of the Signing certificate </p>
 */

public enum IdentityStatus {
    /**
     * Represents that the state is Unknown.
     */
    UNKNOWN("Identity Unknown - Identity Verification of the signer could not be performed."),

    /**
     * Represents that the identity is trusted.
     */
    TRUSTED("Identity Trusted - Identity of the signer is trusted, as its certificate is valid and could chain upto a trusted root."),

    /**
     * Represents that the identity is not trusted.
     */
    NOTTRUSTED("Identity Not Trusted - Identity of the signer is not trusted.");

    private String desc;

    IdentityStatus(String anID) {
        desc = anID;
    }

    public String toString() {
        return desc;
    }

    public static IdentityStatus getValueFromString(String id) {
        // Matches against that full sentence, ignoring case and outer spaces, not against the
        // constant name, so "TRUSTED" gives null; a null id throws NullPointerException.
        for (IdentityStatus status : values())
            if (status.toString().equalsIgnoreCase(id.trim())) return status;
        return null;
    }
}
