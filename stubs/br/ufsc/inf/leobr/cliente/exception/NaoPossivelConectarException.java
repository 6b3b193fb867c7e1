// Stand-in for the network client library's exception of this name, written from its callers.
package br.ufsc.inf.leobr.cliente.exception;

public class NaoPossivelConectarException extends Exception {

	public NaoPossivelConectarException(String mensagem) {
		super(mensagem);
	}
}
