"""Swaps resource types 1 and 2 in a packed resources.arsc.

Debian's aapt insists that type 0x01 is attr, while the code loads its animations as 0x7f01xxxx.
res/values/public.xml pins them at 0x7f02xxxx; this gives the anims type 1 (and attr type 2).
"""
import struct
import sys
import zipfile


def swap(arsc):
    data = bytearray(arsc)
    header_size = struct.unpack_from('<H', data, 2)[0]
    pos = header_size
    while pos < len(data):
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', data, pos)
        if chunk_type == 0x0200:  # the package
            type_strings = pos + struct.unpack_from('<I', data, pos + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
            first, second = struct.unpack_from('<II', data, offsets)
            struct.pack_into('<II', data, offsets, second, first)
            inner = pos + chunk_header
            while inner < pos + chunk_size:
                inner_type, _, inner_size = struct.unpack_from('<HHI', data, inner)
                if inner_type in (0x0201, 0x0202) and data[inner + 8] in (1, 2):
                    data[inner + 8] = 3 - data[inner + 8]
                inner += inner_size
        pos += chunk_size
    return bytes(data)


def main(apk):
    with zipfile.ZipFile(apk) as source:
        entries = [(info, source.read(info)) for info in source.infolist()]
    with zipfile.ZipFile(apk, 'w') as target:
        for info, content in entries:
            if info.filename == 'resources.arsc':
                content = swap(content)
            target.writestr(info, content)


main(sys.argv[1])
