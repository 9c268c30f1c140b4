package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetValueReader extends FieldReader {

  public OffsetValueReader(ByteReader reader, ElfStructure struct, int index) throws IOException {
    // Reads the value at byte offset 44 of the indexed entry
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(struct.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Address is table start plus index times entry size plus 44; start 64, size 56, index 2 gives
    // 220.
    value = reader.read(buffer, struct.offset + index * struct.entrySize + 44L);
  }
}
