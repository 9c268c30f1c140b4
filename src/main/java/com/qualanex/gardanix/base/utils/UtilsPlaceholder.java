package com.qualanex.gardanix.base.utils;

/**
 * Declares no members and carries no state or behaviour.
 */
public class UtilsPlaceholder
{
}
