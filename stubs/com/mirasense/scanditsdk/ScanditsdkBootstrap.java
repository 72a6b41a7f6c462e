// Stand-in for the barcode scanning module's bootstrap, which the application registers by name.
package com.mirasense.scanditsdk;

public final class ScanditsdkBootstrap
{
}
