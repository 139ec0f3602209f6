/* Stand-in for the TSC printer maker's Bluetooth driver jar (com.example.tscdll), which no registry here serves:
 * a plain device stand-in with no Bluetooth link. It keeps every command "sent" to the printer, in order, in SENT
 * (shared by all instances, since the driver makes a new one per job), so a run or a test can read what would have
 * been printed. Sending while no port is open fails, as it would on a real link. */
package com.example.tscdll;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TSCActivity {

    /** Every command sent through any instance, oldest first. */
    public static final List<String> SENT = Collections.synchronizedList(new ArrayList<>());

    /** Address of the port opened last, or null. */
    public static volatile String lastPortAddress;

    private String portAddress;

    public void openport(String address) {
        if (address == null || address.isEmpty()) throw new IllegalArgumentException("No printer address");
        portAddress = address;
        lastPortAddress = address;
    }

    public void sendcommand(String command) {
        send(command);
    }

    public void clearbuffer() {
        send("CLS\r\n");
    }

    /**
     * Only the BITMAP header line is kept; the driver also sends the pixel data.
     */
    public void sendbitmap(int x, int y, Bitmap bitmap) {
        send("BITMAP " + x + "," + y + "," + bitmap.getWidth() + "," + bitmap.getHeight() + "\r\n");
    }

    public void qrcode(int x, int y, String eccLevel, String cellWidth, String mode, String rotation,
                       String model, String mask, String content) {
        send("QRCODE " + x + "," + y + "," + eccLevel + "," + cellWidth + "," + mode + "," + rotation + ","
                + model + "," + mask + ",\"" + content + "\"\r\n");
    }

    public void printlabel(int sets, int copies) {
        send("PRINT " + sets + "," + copies + "\r\n");
    }

    public void closeport() {
        portAddress = null;
    }

    /**
     * Closes at once, without the driver's wait.
     */
    public void closeport(int delayMillis) {
        closeport();
    }

    private void send(String command) {
        if (portAddress == null) throw new IllegalStateException("Printer port is not open");
        SENT.add(command);
    }
}
