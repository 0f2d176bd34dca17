package com.fentetor.res;

/** Resource class without entries. */
public final class ExtraStubIds
{
}
