package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The header of an ELF file, read through a ByteReader. It keeps the offsets and entry sizes
 * of the program header table and the section header table.
 */
public class ElfFile extends ElfStructure {
    /**
     * All structures returned below read through this one reader.
     */
    private final ByteReader reader;

    /**
     * Creates an ElfFile using the provided ByteReader, reading values
     * in big-endian or little-endian byte order
     */
    public ElfFile(boolean isBigEndian, ByteReader reader) throws IOException {
        bigEndian = isBigEndian;
        this.reader = reader;
        // Four bytes is enough for the widest field read here, a 32-bit int; the one buffer is
        // reused for every read.
        ByteBuffer source = ByteBuffer.allocate(4);
        // Set the order before the first read, because every field below is decoded with it.
        source.order(isBigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // file type, read but not kept
        reader.readShort(source, 16L);
        // These offsets follow the 32-bit ELF header layout; a 64-bit header keeps the table
        // offsets and sizes at other positions.
        programHeaderOffset = reader.readInt(source, 28L);
        sectionHeaderOffset = reader.readInt(source, 32L);
        programHeaderEntrySize = reader.readShort(source, 42L);
        programHeaderCount = reader.readShort(source, 44L);
        sectionHeaderEntrySize = reader.readShort(source, 46L);
        // section header count and section name index, read but not kept
        reader.readShort(source, 48L);
        reader.readShort(source, 50L);
    }

    /**
     * Gets a dynamic section entry from this ELF file, at the given offset and index
     */
    @Override
    public DynamicSection getDynamicStructure(long offset, int index) throws IOException {
        return new DynamicSectionImpl(reader, this, offset, index);
    }

    /**
     * Gets a program header from this ELF file, starting at the specified offset
     */
    @Override
    public TimedRange getProgramHeader(long offset) throws IOException {
        return new ProgramHeaderImpl(reader, this, offset);
    }

    /**
     * Gets a section header that is a part of this ELF file, given the index of that section header
     * within the ELF file
     */
    @Override
    public FieldReader getSectionHeader(int sectionIndex) throws IOException {
        return new SectionHeaderImpl(reader, this, sectionIndex);
    }
}
