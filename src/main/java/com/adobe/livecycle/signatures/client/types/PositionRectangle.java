package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The rectangle of a signature field on its page, in points from the lower left corner.
 */
public class PositionRectangle implements Serializable {
	private static final long serialVersionUID = 1L;

	private int lowerLeftX;
	private int lowerLeftY;
	private int width;
	private int height;

	public PositionRectangle(int lowerLeftX, int lowerLeftY, int width, int height) {
		this.lowerLeftX = lowerLeftX;
		this.lowerLeftY = lowerLeftY;
		this.width = width;
		this.height = height;
	}

	public int getLowerLeftX() {
		return lowerLeftX;
	}

	public int getLowerLeftY() {
		return lowerLeftY;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String toString() {
		return "[" + lowerLeftX + ", " + lowerLeftY + ", " + width + ", " + height + "]";
	}
}
