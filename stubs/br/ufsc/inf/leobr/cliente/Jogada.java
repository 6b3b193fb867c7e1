// Stand-in for the network client library's move type: any move that crosses the wire.
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
