package com.cydenix.model;

/**
 * Result of Service.getMessages; nothing reads its content.
 */
public class MessageResponse {
}
