// Writes the game's sounds (src/main/res/raw/*.wav) as short plain sine tones: 16-bit mono PCM at 22050 Hz.
// Usage: java build/MakeTones.java [res-dir]
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;

public class MakeTones {
    static final int RATE = 22050;

    /** Each step is {frequency in Hz, length in ms}; a frequency of 0 is silence. */
    static byte[] tones(double[][] steps, double vibrato) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (double[] step : steps) {
            // Sample count per step: 40 ms gives 22050*40/1000 = 882 samples.
            int n = (int) (RATE * step[1] / 1000);
            double phase = 0;
            for (int i = 0; i < n; i++) {
                double t = (double) i / RATE;
                // A short fade in and out keeps each tone free of clicks.
                double envelope = Math.min(1.0, Math.min(i, n - i) / (RATE * 0.005));
                // Frequency wobbles 30 times a second by the vibrato fraction: 2100 Hz with 0.02
                // swings between 2058 and 2142 Hz.
                double f = step[0] * (1 + vibrato * Math.sin(2 * Math.PI * 30 * t));
                // Peak is half of full scale, about 16383; a zero frequency writes silence for the
                // step's length.
                short s = (short) (step[0] == 0 ? 0 : 0.5 * envelope * Short.MAX_VALUE * Math.sin(phase));
                // Accumulating phase, rather than computing it from t, keeps the wave continuous
                // while vibrato varies the frequency.
                phase += 2 * Math.PI * f / RATE;
                // Little-endian: low byte first, as WAV PCM requires.
                pcm.write(s & 0xff);
                pcm.write((s >> 8) & 0xff);
            }
        }
        return pcm.toByteArray();
    }

    static void write(Path file, byte[] data) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts every byte after its own 8-byte header: the 36 remaining header
        // bytes plus the data.
        header.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVE".getBytes());
        // fmt chunk: 16 bytes, format 1 (PCM), one channel, byte rate RATE*2 = 44100, block align
        // 2, 16 bits per sample.
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
              .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(data.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array());
        out.write(data);
        Files.write(file, out.toByteArray());
    }

    public static void main(String[] args) throws IOException {
        Path raw = Path.of(args.length > 0 ? args[0] : "src/main/res").resolve("raw");
        Files.createDirectories(raw);
        write(raw.resolve("roll.wav"), tones(new double[][] {{600, 40}, {0, 30}, {700, 40}, {0, 30}, {800, 40}}, 0));
        write(raw.resolve("pick.wav"), tones(new double[][] {{880, 90}}, 0));
        write(raw.resolve("win.wav"), tones(new double[][] {{523, 120}, {659, 120}, {784, 240}}, 0));
        write(raw.resolve("goal.wav"), tones(new double[][] {{659, 150}, {880, 300}}, 0));
        write(raw.resolve("lose.wav"), tones(new double[][] {{440, 180}, {349, 180}, {262, 300}}, 0));
        write(raw.resolve("whistle.wav"), tones(new double[][] {{2100, 450}}, 0.02));
    }
}
